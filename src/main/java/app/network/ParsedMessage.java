package app.network;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A message sent back to the page: named values in the order they were put.
 */
public class ParsedMessage {
    public final Map<String, Object> values = new LinkedHashMap<>();
}
