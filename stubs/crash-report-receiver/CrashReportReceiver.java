// Stand-in for the crash-report service of the program's maker (see the class comment).
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the crash-report service (http://crash-reports.example/cgi-bin/bugreport.py) that
 * the error dialog posts its report to: listens on 127.0.0.1, stores the body of each request as
 * report-N.txt in the given folder and answers 200.
 * Start: java stubs/crash-report-receiver/CrashReportReceiver.java [port (8765)] [folder (crash-reports)]
 * and start the program with JAVA_OPTS=-Dcrashreport.url=http://127.0.0.1:8765/cgi-bin/bugreport.py
 */
public class CrashReportReceiver {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		Path folder = Paths.get(args.length > 1 ? args[1] : "crash-reports");
		Files.createDirectories(folder);
		AtomicInteger count = new AtomicInteger();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			try (InputStream in = exchange.getRequestBody()) {
				Path file = folder.resolve("report-" + count.incrementAndGet() + ".txt");
				Files.write(file, in.readAllBytes());
				System.out.println("received " + file);
			}
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		System.out.println("crash-report receiver on http://127.0.0.1:" + port + "/, reports in " + folder.toAbsolutePath());
	}
}
