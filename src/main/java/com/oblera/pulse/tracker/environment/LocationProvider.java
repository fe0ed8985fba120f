package com.oblera.pulse.tracker.environment;

/**
 * Interface that defines retrieval of location data derived from the underlying platform.
 */
public interface LocationProvider
{ }
