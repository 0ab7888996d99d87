/*
 * Calls ensureMutable and then writes an integer position into the wrapped IntSettingMessage.
 */
package unnamed;

public final class PositionSetter extends AuthException {
	public PositionSetter(GeneratedMessage2 generatedMessage) {
		super(generatedMessage);
	}
	
	public final void setPosition(int position) {
		ensureMutable();
		IntSettingMessage.setValue((IntSettingMessage) instance, position);
	}
}
