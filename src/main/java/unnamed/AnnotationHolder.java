package unnamed;

import java.util.List;

public interface AnnotationHolder {
    List getAnnotations();
}
