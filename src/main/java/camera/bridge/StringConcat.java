package camera.bridge;

/** Joins the parts' string forms in order. */
public final class StringConcat {
    public static String concat(Object... parts) {
        StringBuilder joined = new StringBuilder();
        for (Object part : parts) {
            joined.append(part);
        }
        return joined.toString();
    }
}
