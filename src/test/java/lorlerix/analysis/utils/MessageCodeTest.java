/*
 * Checks toString: the code is shown in brackets, followed by a colon and its description only
 * when the description is not blank.
 */
package lorlerix.analysis.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MessageCodeTest {

    @Test
    public void rendersCodeWithDescriptionOnlyWhenNotBlank() {
        assertEquals("[EUA025]: EUA is not enabled for the organization", MessageCode.EUA025.toString());
        assertEquals("[EUA030]", MessageCode.EUA030.toString());
    }
}
