/*
 * Fallback version that forces an update and offers an empty url.
 */
package ir.drasarex.carboy.models.version;

public class NullVersion implements Version
{
    @Override
    public boolean isForceUpdate ()
    {
        return true;
    }

    @Override
    public String getUrl ()
    {
        return "";
    }
}
