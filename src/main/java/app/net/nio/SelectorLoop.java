/*
 * Owns one selector and, from construction on, runs a thread named NioThread that selects until
 * the selector closes, handing each ready key to its attached KeyHandler.
 */
package app.net.nio;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Iterator;
import java.util.Set;

public class SelectorLoop {
	public static SelectorLoop instance;
	public final Selector selector;
	public volatile boolean running = false;

	public interface KeyHandler {
		/**true if handled*/
		boolean handle(SelectionKey sk);
	}

	public SelectorLoop() throws IOException {
		selector = Selector.open();

		new Thread(new Runnable() {
			@Override
			public void run() {
				while (selector.isOpen()) {
					try {
						selector.select();
						Set<SelectionKey> keys = selector.selectedKeys();
						Iterator<SelectionKey> it = keys.iterator();
						while (it.hasNext()) {
							SelectionKey key = it.next();
							// Every key must carry a KeyHandler attachment or the cast fails; keys
							// whose handler returns false stay in the selected set.
							if (((KeyHandler)key.attachment()).handle(key))
								it.remove();
						}
					} catch (IOException ignore) {
					} while (running);
				}
			}
		}, "NioThread").start();
	}
}
