/*
 * Anything that hands out an array of product groups.
 */
package ir.drasarex.carboy.models.product;

public interface GroupList {
    Group[] getGroups();
}
