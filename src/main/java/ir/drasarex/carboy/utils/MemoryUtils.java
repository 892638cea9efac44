/*
 * Reports the device's total memory as a readable string by parsing the first line of
 * /proc/meminfo.
 */
package ir.drasarex.carboy.utils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MemoryUtils {

    public static String totalRAM() {

        RandomAccessFile reader = null;
        String memTotalLine = null;
        DecimalFormat twoDecimalForm = new DecimalFormat("#.##");
        String value = "";
        try {
            reader = new RandomAccessFile("/proc/meminfo", "r");
            // Only the first line is read, which on Linux is the MemTotal line in kB.
            memTotalLine = reader.readLine();

            // Get the Number value from the string
            Pattern p = Pattern.compile("(\\d+)");
            Matcher m = p.matcher(memTotalLine);
            String kilobytes = "";
            // The last run of digits wins. For example, "MemTotal: 3809052 kB" gives 3809052.
            while (m.find()) {
                kilobytes = m.group(1);
            }
            // If no digits were found, parseDouble("") throws NumberFormatException, which is not
            // caught here.
            double totalKb = Double.parseDouble(kilobytes);
            double mb = totalKb / 1024.0;
            double gb = totalKb / 1048576.0;
            double tb = totalKb / 1073741824.0;

            // The largest unit above 1 is chosen. For example, 3809052 kB / 1048576 ≈ 3.63, giving
            // "3.63 GB". The "#.##" format drops trailing zeros, so 4.0 prints as "4".
            if (tb > 1) {
                value = twoDecimalForm.format(tb).concat(" TB");
            } else if (gb > 1) {
                value = twoDecimalForm.format(gb).concat(" GB");
            } else if (mb > 1) {
                value = twoDecimalForm.format(mb).concat(" MB");
            } else {
                value = twoDecimalForm.format(totalKb).concat(" KB");
            }

        } catch (IOException ex) {
            // On a read failure the empty initial value is returned.
            ex.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return value;
    }
}
