// Stand-in for the transport runtime's Clock type, which schedule configs keep.
package time;

public interface Clock {
}
