package unnamed;

/**
 * How a copy into a realm treats an object whose primary key is already stored. ALL updates
 * every property of the stored object with the copied values; ERROR refuses the copy.
 */
public enum ErrorPolicy2 {
    ERROR,
    ALL
}
