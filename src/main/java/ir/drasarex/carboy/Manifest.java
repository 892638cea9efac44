/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package ir.drasarex.carboy;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="ir.drasarex.carboy.permission.C2D_MESSAGE";
  }
}
