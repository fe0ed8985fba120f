package com.oblera.pulse.tracker.api;

/**
 * Structure of resource values used by Tracker.
 */
public final class R$bool
{
    /**
     * {@code boolean} value that defines whether the current environment
     * should be considered as being running on a handheld or tablet device.
     * <p>
     * Only used when there is no definite information provided by the
     * environment bootstrapping code.
     */
    public static final int pulse_is_tablet_environment = 2131034122;
}
