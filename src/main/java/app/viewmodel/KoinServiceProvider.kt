package app.viewmodel

import app.analytics.Analytics
import app.auth.AuthManager
import app.config.DataStore

class KoinServiceProvider(val vm: BaseViewModel, private val i: Int) :  () -> Any?{
    override fun invoke(): Any?{
        // Index 0 resolves Analytics, 1 resolves DataStore, and any other index resolves
        // AuthManager.
        return when(i){
            0 -> vm.getKoin().get<Analytics>()
            1 -> vm.getKoin().get<DataStore>()
            else-> vm.getKoin().get<AuthManager>()
        }
    }

}
