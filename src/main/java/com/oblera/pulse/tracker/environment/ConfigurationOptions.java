package com.oblera.pulse.tracker.environment;

import java.util.HashMap;
import java.util.Map;

/**
 * Advanced configuration options that aren't used by most implementations.
 * <p>
 * Consider carefully before modifying any of these values.
 */
public final class ConfigurationOptions
{
    /**
     * Default URL for the CIS service.
     */
    public static final String CIS_URL_VALUE = null;

    /**
     * Default URL for the data collector service.
     */
    public static final String DATA_COLLECTOR_URL_VALUE = null;

    /**
     * Default value for the URL of the configuration service.
     */
    public static final String CONFIGURATION_URL_VALUE = null;


    /**
     * Builds a new mutable map on each call, so each builder gets its own copy. Numeric options
     * are stored as Long, so readers must cast to Long, not Integer. The URL keys are present with
     * null values, so get() returns null for them just as for an unknown key.
     */
    static Map<String,Object> createDefault()
    {
        Map<String,Object> map = new HashMap<>();

        map.put("enable_http_logging", false);
        map.put("interval_between_dispatches", 120000L);

        // Special values; null unless set otherwise
        map.put("cis_url", CIS_URL_VALUE);
        map.put("data_collector_url", DATA_COLLECTOR_URL_VALUE);
        map.put("configuration_url", CONFIGURATION_URL_VALUE);

        map.put("configuration_name", "default");
        map.put("database_name", "PulseDatabase");
        map.put("enable_advanced_testing", false);
        map.put("network_backoff_base_delay", 20000L);
        map.put("network_backoff_add_jitter", true);

        return map;
    }
}
