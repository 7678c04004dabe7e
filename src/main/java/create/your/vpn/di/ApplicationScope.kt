/*
 * Scope that keeps a binding to one instance per component.
 */
package create.your.vpn.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
