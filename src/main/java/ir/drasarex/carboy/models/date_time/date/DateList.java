package ir.drasarex.carboy.models.date_time.date;

/**
 * Lists from DateListFactory never return a null array.
 */
public interface DateList {
    /**
     * this method get all active dates
     *
     * @return array of {@link Date} objects
     */
    Date[] getDates();
}
