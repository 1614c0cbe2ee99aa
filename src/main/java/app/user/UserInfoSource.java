package app.user;

import kotlin.coroutines.Continuation;

public interface UserInfoSource {
    /**
     * Suspending call: returns the UserInfo or a suspension marker and resumes the continuation
     * later.
     */
    Object getUserInfo(Continuation<? super UserInfo> continuation);
}
