/*
 * Maps data-layer interfaces to their implementations, so consumers depend only on the interfaces
 * and Dagger builds the concrete classes.
 */
package create.your.vpn.di

import create.your.vpn.data.ServerOvpnRepositoryImpl
import create.your.vpn.data.dataSource.LocalDataSource
import create.your.vpn.data.dataSource.LocalDataSourceImpl
import create.your.vpn.data.dataSource.RemoteDataSource
import create.your.vpn.data.dataSource.RemoteDataSourceImpl
import create.your.vpn.domain.ServerOvpnRepository
import dagger.Binds
import dagger.Module

@Module
interface DataModule {

    /**
     * Scoped, so every consumer of one component shares the same local source, remote source and
     * repository instance.
     */
    @ApplicationScope
    @Binds
    fun bindLocalDataSource(impl: LocalDataSourceImpl): LocalDataSource

    @ApplicationScope
    @Binds
    fun bindRemoteDataSource(impl: RemoteDataSourceImpl): RemoteDataSource

    /**
     * This binding is the repository that the use cases receive.
     */
    @ApplicationScope
    @Binds
    fun bindServerOvpnRepository(impl: ServerOvpnRepositoryImpl): ServerOvpnRepository

}
