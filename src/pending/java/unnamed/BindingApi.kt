package unnamed

import com.ralbemex.ralbemex.services.vmstore.BindAnswer

interface BindingApi {

    @Endpoint("sss")
    @RequestHeaders("Accept: application/json")
    suspend fun sendSss(
        @Param("m") data: String,
    ): BindAnswer

    /**
     * Both endpoints send the payload as "m"; bind also sends the action as "a".
     */
    @Endpoint("bind")
    @RequestHeaders("Accept: application/json")
    suspend fun bind(
        @Param("a") action: String,
        @Param("m") data: String,
    ): BindAnswer

}
