/*
 * A single enum instance checks whether the class was loaded from a matching jar, and keeps a
 * folder path that getJavascriptFolder returns as null until setJavascriptFolder stores one.
 */
package lorlerix.analysis.utils;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Path;

public enum JavascriptExtractor {
	INSTANCE;

	private Path nodeJsJavaScriptAST;

	public boolean shouldExtract() throws URISyntaxException {

		File runningJar = getRunningJarPath();

		LoggerQueueSingleton.getInstance().infoWithDebug("Running inside jar : " + runningJar, JavascriptExtractor.class);

		// True only for an existing file whose name ends in .jar in any letter case and contains
		// wss-unified-agent, so running from a classes directory gives false.
		return runningJar.exists() && runningJar.getName().toLowerCase().endsWith(".jar")
				&& runningJar.getName().contains("wss-unified-agent");
	}

	public File getRunningJarPath() throws URISyntaxException {
		return new File(JavascriptExtractor.class.getProtectionDomain().getCodeSource().getLocation().toURI());
	}

	public Path getJavascriptFolder() throws URISyntaxException, IOException {
		return nodeJsJavaScriptAST;
	}

	public void setJavascriptFolder(Path nodeJsJavaScriptAST){
		this.nodeJsJavaScriptAST = nodeJsJavaScriptAST;
	}

}
