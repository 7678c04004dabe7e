/*
 * Wraps seven composable lambdas for the premium bottom sheet with composableLambdaInstance, once
 * each, and keeps them in object fields. The same instances are then reused across compositions
 * instead of being rebuilt. Each field is cast to the raw function shape it is invoked through.
 */
package create.your.vpn.presenter.compose_develop.ui.flex_vpn

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas used by the premium bottom sheet.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$BottomSheetPremiumKt` {

    /**
     * The Int is the group key the Compose runtime uses for this lambda, and false leaves the
     * lambda untracked.
     */
    internal val lambda_1 = composableLambdaInstance(-985533236, false, BottomSheetPremiumLambda1)
            as Function2<Composer, Int, Unit>

    internal val lambda_2 = composableLambdaInstance(-985532212, false, BottomSheetPremiumLambda2)
            as Function2<Composer, Int, Unit>

    internal val lambda_3 = composableLambdaInstance(-985531360, false, BottomSheetPremiumPaidText)
            as Function2<Composer, Int, Unit>

    /**
     * From here on the lambdas take a RowScope receiver, so they are invoked as row content.
     */
    internal val lambda_4 = composableLambdaInstance(-985537924, false, BottomSheetPremiumFourteenDaysLabel)
            as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_5 = composableLambdaInstance(-985537161, false, BottomSheetPremiumOneMonthLabel)
            as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_6 = composableLambdaInstance(-985537431, false, BottomSheetPremiumTwoMonthsLabel)
            as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_7 = composableLambdaInstance(-985536670, false, BottomSheetPremiumThreeMonthsLabel)
            as Function3<RowScope, Composer, Int, Unit>
}
