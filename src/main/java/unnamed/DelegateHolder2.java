package unnamed;

import java.io.Serializable;

/**
 * The geometry factory of the wiki shapes' lines (JTS GeometryFactory): holds their precision
 * model, null until set.
 */
public final class DelegateHolder2 implements Serializable {
	public ParserSettings precisionModel;
}
