/*
 * Parses a version from JSON and never returns null.
 */
package ir.drasarex.carboy.models.version;

import com.google.gson.Gson;

public class VersionFactory
{
    public static Version create (Gson gson, String json)
    {
        Version version = gson.fromJson (json, RealVersion.class);
        // A null parse result, as from empty input, becomes a forced-update fallback.
        return version == null ? new NullVersion () : version;
    }
}
