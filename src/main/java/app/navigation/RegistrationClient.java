/*
 * Turns the registration request's result into an API result. A successful answer becomes a
 * subscription reply when the server returned registration data, and an activation reply
 * otherwise. A network exception and a server error become the two failure kinds. send is the only
 * method, and it reads only the request field.
 */
package app.navigation;

import android.content.res.Resources;

/**
 * Sends the keyboard's licence check through the registration request: a serial answer is an activation reply, a
 * registration answer a subscription reply.
 */
public final class RegistrationClient {
    public final Resources resources;
    public final RegistrationRequest request;
    public final String url;
    public final String siteId;

    public RegistrationClient(Resources resources, RegistrationRequest request, String url, String siteId) {
        this.resources = resources;
        this.request = request;
        this.url = url;
        this.siteId = siteId;
    }

    public ApiResult<RegistrationResponse> send(boolean retry) {
        // execute blocks while it reads the settings and talks to the server, so send blocks as
        // well.
        ResultState<ServerResponse> result = request.execute(retry);
        if (result instanceof ResultState.Success) {
            ServerResponse response = ((ResultState.Success<ServerResponse>) result).data;
            // Only a RegResponse becomes a subscription. Its secondary code, day and myDay are
            // dropped, and only regCode and code are carried on.
            if (response instanceof RegResponse) {
                return new ApiResult.Success<>(new SubscriptionResponse(response.regCode, response.code));
            }
            return new ApiResult.Success<>(new ActivationResponse(response.regCode, response.code));
        }
        if (result instanceof ResultState.Failed) {
            return new ApiResult.NetworkFailure(((ResultState.Failed<ServerResponse>) result).cause);
        }
        // Any result that is neither Success nor Failed is cast to Error, and its message becomes
        // the server failure.
        return new ApiResult.ServerFailure(((ResultState.Error<ServerResponse>) result).message);
    }
}
