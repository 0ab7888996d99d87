/*
 * Holds a string builder obtained from TextUtils3, a separator, and an isFirst flag that starts
 * true.
 */
package unnamed;

public final class DelimitedBuilder {
	public StringBuilder buffer;
	public final String separator;
	public boolean isFirst;

	public DelimitedBuilder(String separator) {
		buffer = TextUtils3.obtainBuilder();
		isFirst = true;
		this.separator = separator;
	}
}
