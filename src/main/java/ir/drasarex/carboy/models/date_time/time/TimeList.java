/*
 * Contract for a sequence of Time entries, either parsed or empty.
 */
package ir.drasarex.carboy.models.date_time.time;

public interface TimeList {
    Time[] getTimes();
}
