package unnamed;

import java.util.List;

/**
 * Callback that receives a list.
 */
public interface ListConsumer {
	void accept(List<Object> list);
}
