/*
 * Group list whose getGroups returns a new empty array.
 */
package ir.drasarex.carboy.models.product;

public class NullGroupList implements GroupList {
    @Override
    public Group[] getGroups() {
        return new NullGroup[0];
    }
}
