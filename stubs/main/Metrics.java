package main;

import java.io.IOException;

/** Stand-in of the metrics client: it sends nothing. */
public class Metrics {
	public Metrics(Functionplus plugin) throws IOException {
	}

	public void start() {
	}
}
