/*
 * Abstraction over a list of car types, returned as an array.
 */
package ir.drasarex.carboy.models.type;

public interface CarTypeList
{
    CarType[] getTypes ();
}
