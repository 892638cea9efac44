/*
 * Holds the signed-in user's profile for the whole process. The profile is loaded from shared
 * preferences when the singleton is created and written back whenever the model is set or the user
 * logs out. Getters delegate to the held UserModel, and the preferences handle is created on first
 * save or retrieve and then reused.
 */
package ir.drasarex.carboy.models.user;

import com.ixdador.mbproto.encryption.encrypt.preferences.MySharedPreferences;

import ir.drasarex.carboy.app.G;

public class User
{
    /**
     * Eager creation runs retrieve during class initialisation, so G's application context must
     * already exist when getInstance is first called.
     */
    private static final User instance = new User ();

    /**
     * Not null after construction, since retrieve always assigns a fresh model.
     */
    private UserModel user;
    private final String PREFERENCES_NAME = "CARBOY_USER_OBJECT";
    private MySharedPreferences preferences;

    private User ()
    {
        retrieve ();
    }

    public static User getInstance ()
    {
        return instance;
    }

    /**
     * Marks the given model as logged in before saving, overwriting any login flag it carried. A
     * null argument throws at the setLogin call.
     */
    public void setUserModel (UserModel user)
    {
        this.user = user;
        this.user.setLogin (true);
        save ();
    }

    public String getName ()
    {
        return user.getName ();
    }

    public String getFamily ()
    {
        return user.getFamily ();
    }

    public String getFullName ()
    {
        // Joins with one space. With both parts empty, as on a first launch, the result is a
        // single space " ".
        return user.getName () + " " + user.getFamily ();
    }

    public String getMobile ()
    {
        return user.getMobile ();
    }

    public String getRegisterDate ()
    {
        return user.getRegisterDate ();
    }

    public String getEmail ()
    {
        return user.getEmail ();
    }

    public boolean isLogin ()
    {
        return user.isLogin ();
    }

    /**
     * Clears only the login flag; name, mobile and the other fields stay stored.
     */
    public void loggedOut ()
    {
        user.setLogin (false);
        save ();
    }

    //region Private
    private void save ()
    {
        // The handle may still be null here only if retrieve never ran, so it is created on
        // demand.
        if (preferences == null)
            preferences = MySharedPreferences.getInstance (G.getInstance ().getApplicationContext (), PREFERENCES_NAME);

        preferences.putString ("name", user.getName ());
        preferences.putString ("family", user.getFamily ());
        preferences.putString ("mobile", user.getMobile ());
        preferences.putString ("regDate", user.getRegisterDate ());
        preferences.putString ("email", user.getEmail ());
        preferences.putBoolean ("login", user.isLogin ());

        preferences.commit ();
    }

    private void retrieve ()
    {
        // Missing keys give empty strings and a false login flag, so a first launch yields a
        // blank, logged-out user.
        user = new UserModel ();

        if (preferences == null)
            preferences = MySharedPreferences.getInstance (G.getInstance ().getApplicationContext (), PREFERENCES_NAME);

        user.setName (preferences.getString ("name", ""));
        user.setFamily (preferences.getString ("family", ""));
        user.setMobile (preferences.getString ("mobile", ""));
        user.setRegisterDate (preferences.getString ("regDate", ""));
        user.setEmail (preferences.getString ("email", ""));
        user.setLogin (preferences.getBoolean ("login", false));
    }
    //endregion
}
