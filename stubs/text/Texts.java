// Stand-in for a renamed library string helper: appends two strings to a builder and returns the text.
package text;

public final class Texts {
    private Texts() {}

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
