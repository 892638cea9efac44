/*
 * Describes an app release: whether updating is mandatory, and its url.
 */
package ir.drasarex.carboy.models.version;

public interface Version
{
    boolean isForceUpdate ();

    String getUrl ();
}
