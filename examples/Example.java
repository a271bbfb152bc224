/*
 * Prints what the shared extractor reports about its running location, extraction decision and
 * JavaScript folder, then sets that folder and prints it again, and prints the message code named
 * by each command-line argument.
 */
import java.nio.file.Paths;

import lorlerix.analysis.utils.JavascriptExtractor;
import lorlerix.analysis.utils.MessageCode;

public class Example {

    public static void main(String[] args) throws Exception {
        JavascriptExtractor extractor = JavascriptExtractor.INSTANCE;
        System.out.println("Running from: " + extractor.getRunningJarPath());
        System.out.println("Should extract: " + extractor.shouldExtract());
        System.out.println("JavaScript folder: " + extractor.getJavascriptFolder());
        // The path is relative, so it resolves against the working directory the example is
        // started from.
        extractor.setJavascriptFolder(Paths.get("target", "javascript"));
        System.out.println("JavaScript folder: " + extractor.getJavascriptFolder());
        // Each argument must exactly match a code name, such as EUA025.
        for (String code : args) {
            System.out.println(MessageCode.valueOf(code));
        }
    }
}
