// Stand-in for the sign-in SDK's activities.AuthResultLiveData: the latest sign-in state, the
// signed-in user (Right) or why there is none (Left).
package com.oblera.account.webflows.activities

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblera.account.webflows.user.User
import com.oblera.account.webflows.util.Either

object AuthResultLiveData {
    @Volatile
    private var result = MutableLiveData<Either<NotAuthed, User>>()

    /** The state for a new observer: a refused sign-in was told to the observers of its time and is not kept for it. */
    fun get(): LiveData<Either<NotAuthed, User>> {
        if ((result.value as? Either.Left)?.value is NotAuthed.LoginFailed) update(Either.Left(NotAuthed.NoLoggedInUser))
        return result
    }

    /** A fresh state for a client being set up: observers of an earlier client see none of its results. */
    internal fun start(value: Either<NotAuthed, User>) {
        result = MutableLiveData(value)
    }

    internal fun update(value: Either<NotAuthed, User>) {
        if (Looper.myLooper() == Looper.getMainLooper()) result.value = value else result.postValue(value)
    }
}
