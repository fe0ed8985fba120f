package com.oblera.pulse.tracker.environment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.oblera.pulse.tracker.internal.utils.ObjectUtils;

/**
 * These are static, so every environment in the process shares the same four LiveData instances.
 */
final class LiveDataHolder
{
    static final LiveData<String> environmentIdLiveData = new DeduplicatingLiveData<>();
    static final LiveData<String> jweTokenLiveData = new DeduplicatingLiveData<>();
    static final LiveData<String> userIdLiveData = new DeduplicatingLiveData<>();
    static final LiveData<Boolean> doTrackingLiveData = new DeduplicatingLiveData<>();


    /**
     * Extension of LiveData that takes care of value deduplication based on object equality.
     * <p>
     * A value equal to the last one set is ignored, so observers are only notified of actual
     * changes.
     *
     * @param <T> The LiveData parameter type.
     */
    static class DeduplicatingLiveData<T> extends MutableLiveData<T>
    {
        private static final Object NOT_SET = new Object();

        /**
         * NOT_SET differs from every value, including null, so the first setValue(null) still
         * reaches observers.
         */
        private Object value = NOT_SET;


        /**
         * postValue() ends in setValue() on the main thread, so posted values are deduplicated
         * too.
         */
        @Override
        public void setValue(T value)
        {
            if (ObjectUtils.equals(this.value, value))
                { return; }

            this.value = value;
            super.setValue(value);
        }
    }
}
