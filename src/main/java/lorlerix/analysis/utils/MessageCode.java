/*
 * Each constant pairs a three-digit code with an optional description, and toString renders the
 * two as one message string. Both fields are final and set only by the constructor, so a
 * constant's text never changes after class loading.
 */
package lorlerix.analysis.utils;

import org.apache.commons.lang.StringUtils;

public enum MessageCode {

    EUA010("010", "A dependency filename was not found or is possibly corrupted"),
    EUA020("020", "Check connectivity and verify that the wss url parameter in the File System Agent "
            + "configuration is set correctly"),
    EUA025("025", "EUA is not enabled for the organization"),
    /**
     * Constants with an empty description render as the bare bracketed code, because toString
     * appends text only when the description is not blank.
     */
    EUA030("030", ""),
    EUA040("040", ""),
    EUA050("050", ""),
    EUA060("060", ""),
    EUA070("070", ""),
    EUA090("090", ""),
    EUA080("080", ""),
    EUA100("100", ""),
    EUA810("810", ""),
    EUA110("110", ""),
    EUA115("115", ""),
    EUA120("120", ""),
    EUA130("130", ""),
    EUA140("140", ""),
    EUA145("145","Effective Usage Analysis will not run if the jdk bin folder is not specified in the PATH environment " +
            "variable. Verify that PATH includes jdk bin folder (e.g., /jdk/bin)"),
    EUA147("147", ""),
    EUA150("150", ""),
    EUA160("160", ""),
    EUA170("170", ""),
    EUA180("180", "Effective Usage Analysis will not run if the -appPath parameter setting is invalid. Check that " +
            "the -appPath setting does not contain white space characters." ),
    EUA190("190", "Effective Usage Analysis will not run if the system cannot locate a valid analysis target. Check " +
            "that the -appPath parameter specifies a path to a valid jar/war file."),
    EUA210("210", "Effective Usage Analysis will not run if node.js is unavailable."),
    EUA220("220", "Could not TranslatorToCAst"),
    EUA230("230", ""),
    EUA240("240", "");

    private final String errorCode;
    private final String description;

    /**
     * Stores both values as given; a null description would be accepted and treated like a blank
     * one by toString.
     */
    MessageCode(String errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override
    public String toString() {
        String result = "[EUA"+ errorCode +"]";

        // isNotBlank also rejects null and whitespace-only text, so EUA030 yields "[EUA030]" while
        // EUA025 yields "[EUA025]: EUA is not enabled for the organization".
        if (StringUtils.isNotBlank(description)) {
            result += ": " + description;
        }

        return result;
    }
}
