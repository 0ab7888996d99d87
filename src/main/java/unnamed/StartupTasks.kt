package unnamed

import com.ralbemex.ralbemex.MyApp

/** Runs startup step [step] of [app] (see AppStartupTask: 0/2 index catalog, 1/3 online catalog). */
suspend fun startupTask(app: MyApp, step: Int) {
    AppStartupTask(app, step.toByte()).run()
}
