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

    fun get(): LiveData<Either<NotAuthed, User>> = result

    /** A fresh state for a client being set up: observers of an earlier client see none of its results. */
    internal fun start(value: Either<NotAuthed, User>) {
        result = MutableLiveData(value)
    }

    internal fun update(value: Either<NotAuthed, User>) {
        if (Looper.myLooper() == Looper.getMainLooper()) result.value = value else result.postValue(value)
    }
}
