package unnamed;

/** One unit of work handed to a JobHolder (and scheduled by its dispatcher). */
public interface WorkItem {
}
