/*
 * Checks how the extractor finds its running location and decides whether to extract. From the
 * compiled class folder it must not extract. From a jar it must extract only when the jar's name
 * contains the string its source checks. Jars are built at test time from the compiled classes and
 * loaded in separate class loaders, so each loaded INSTANCE sees the jar as its own location.
 */
package lorlerix.analysis.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JavascriptExtractorTest {

	@Rule
	public TemporaryFolder temporaryFolder = new TemporaryFolder();

	@Test
	public void classFolderIsNotExtracted() throws Exception {
		// Under the test run the class comes from target/classes, and that folder is expected to
		// yield no extraction.
		assertEquals(new File("target/classes").getAbsoluteFile(), JavascriptExtractor.INSTANCE.getRunningJarPath());
		assertFalse(JavascriptExtractor.INSTANCE.shouldExtract());
	}

	@Test
	public void onlyJarWithCheckedNameIsExtracted() throws Exception {
		// The space makes the jar's URL carry an escaped character, which getRunningJarPath must
		// turn back into the plain path for the equality to hold.
		File folder = temporaryFolder.newFolder("with space");
		// The name wraps the checked string with a version and an upper-case extension and is
		// still expected to extract.
		File namedJar = pack(new File(folder, checkedName() + "-1.0.JAR"));
		assertEquals(namedJar, call(namedJar, "getRunningJarPath"));
		assertEquals(true, call(namedJar, "shouldExtract"));
		assertEquals(false, call(pack(new File(folder, "other-1.0.jar")), "shouldExtract"));
	}

	/**
	 * The name that shouldExtract checks for, as its source holds it.
	 */
	private static String checkedName() throws Exception {
		String source = new String(Files.readAllBytes(
				Paths.get("src/main/java/lorlerix/analysis/utils/JavascriptExtractor.java")), StandardCharsets.UTF_8);
		// Captures the literal in the first getName().contains("...") call found in the source; if
		// none matches, the assertion fails.
		Matcher matcher = Pattern.compile("getName\\(\\)\\.contains\\(\"([^\"]+)\"\\)").matcher(source);
		assertTrue(matcher.find());
		return matcher.group(1);
	}

	/**
	 * Packs the extractor's classes into the jar.
	 */
	private static File pack(File jar) throws Exception {
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
			for (Class<?> clazz : new Class<?>[] {JavascriptExtractor.class, LoggerQueueSingleton.class}) {
				// Entry names follow the package path, for example
				// lorlerix/analysis/utils/JavascriptExtractor.class, so a class loader can find
				// them.
				out.putNextEntry(new JarEntry(clazz.getName().replace('.', '/') + ".class"));
				Files.copy(Paths.get(clazz.getResource(clazz.getSimpleName() + ".class").toURI()), out);
			}
		}
		return jar;
	}

	/**
	 * Calls the method on the extractor loaded from the jar by a class loader of its own.
	 */
	private static Object call(File jar, String method) throws Exception {
		// A null parent means only the bootstrap loader is consulted first, so the class is
		// defined from the jar, not the test classpath.
		try (URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, null)) {
			Class<?> extractor = loader.loadClass(JavascriptExtractor.class.getName());
			// The result is boxed, so shouldExtract is compared with true and false as Boolean
			// objects.
			return extractor.getMethod(method).invoke(extractor.getField("INSTANCE").get(null));
		}
	}
}
