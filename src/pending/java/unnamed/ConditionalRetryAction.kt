package unnamed

public class ConditionalRetryAction(private val runner: DatabaseDriver, private val retainFlag: Boolean, private val enabled: Boolean, private val onResult: (HttpTransport?) -> HttpTransport?) {
    suspend operator fun invoke(): HttpTransport? {
        // retainFlag is passed both to execute and to the RetryState it runs.
        return runner.execute(
            retainFlag,
            RetryState<HttpTransport>(null, runner, onResult, enabled, retainFlag)
        )
    }
}
