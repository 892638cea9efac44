/*
 * Gson-filled Share. Its text stays null when the JSON has no text field.
 */
package ir.drasarex.carboy.models.share;

import com.google.gson.annotations.SerializedName;

public class RealShare implements Share {

	@SerializedName("text")
	String text;

	@Override
	public String getText() {
		return text;
	}
}
