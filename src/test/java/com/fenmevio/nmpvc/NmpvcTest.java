/*
 * Starts each side as its own JVM through launcher.Launcher on the test classpath, after writing
 * that side's config into its folder. Each test calls run, which starts the server on a free port,
 * feeds the client scripted moves and clicks on standard input, and checks the frames the client
 * prints. The server and port that run leaves in the fields are used by the teardown and by the
 * raw ping check.
 */
package com.fenmevio.nmpvc;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Runs the server, then the client on it and on a port where nothing listens, each in its folder. */
class NmpvcTest {
    /**
     * JUnit gives a fresh folder for each test; its server and client subfolders are the
     * processes' working directories, so each side's config stays apart.
     */
    @TempDir
    Path dir;
    Process server;
    int port;

    @AfterEach
    void stopServer() {
        server.destroy();
    }

    Process launch(String side, String config, String... args) throws IOException {
        Files.createDirectories(dir.resolve(side + "/config"));
        Files.writeString(dir.resolve(side + "/config/nmpvc-common.toml"), config);
        List<String> command = new ArrayList<>(List.of("java", "-cp", System.getProperty("java.class.path"), "launcher.Launcher", side));
        command.addAll(List.of(args));
        return new ProcessBuilder(command).directory(dir.resolve(side).toFile()).start();
    }

    /** Checks that the client's output holds the parts in this order. */
    String run(String serverConfig, String clientConfig, String commands, String... parts) throws IOException {
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = launch("server", serverConfig, "localhost", "" + port);
        // Waits for the server's first line, which it prints once its socket is bound, so the
        // client's ping is not refused.
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        Process client = launch("client", clientConfig, "localhost:" + port, "localhost:1");
        client.getOutputStream().write(commands.getBytes());
        // Closing standard input ends the client's read loop, so the client exits and readAllBytes
        // returns.
        client.getOutputStream().close();
        String out = new String(client.getInputStream().readAllBytes());
        int at = 0;
        for (String part : parts) {
            // Each search resumes at the previous match's start, not its end, so two parts may
            // match at the same place.
            at = out.indexOf(part, at);
            assertTrue(at >= 0, part + " in\n" + out);
        }
        return out;
    }

    @Test
    void mismatchIsRedWithTooltipAndBlocksJoiningWithOneDownloadButton() throws IOException {
        // Trace: a click at y 40 selects row 0 and one at y 68 selects row 1, since (68 - 32) / 36
        // = 1. A click at 200,215 hits Join at 138,210, 150,150 hits Download at 138,140, and
        // 100,120 hits Open at 58,120.
        String out = run("modpack-versions='2.0.0'", "curseforge-url='https://cf'",
                "move 335 58 move 335 70 click 100 40 click 200 215 click 150 150 click 100 120 click 100 68 click 200 215 click 150 160",
                "text 330,55 #FF5555 2.0.0\ntext 98,69", "tooltip Server version: 2.0.0\ntooltip Client version: 1.0.0\nscreen Play",
                "Mismatch!\ntext 150,100 #FFFFFF Server version: 2.0.0\n"
                + "text 150,120 #FFFFFF Client version: 1.0.0\nbutton 138,160 Back\nbutton 138,140 Download on CurseForge\nscreen https://cf", "Opening https://cf\nscreen Play",
                "Server version: null", "CurseForge\nscreen Play");
        // Three pieces means tooltip occurs exactly twice: only the hover at 335,58 shows the two
        // version lines.
        assertEquals(3, out.split("tooltip").length);
    }

    @Test
    void matchJoinsAndPongCarriesVersionAndAddressFromDefaultConfig() throws IOException {
        run("", "curseforge-url='https://cf'\nmodrinth-url='https://mr'", "click 100 40 click 200 215 click 100 68 click 200 215 click 300 150 click 300 120",
                "text 330,55 #55FF55 1.0.0\ntext 98,69", "Can't connect to server\nbutton", "Connecting to localhost:", "Server version: null",
                "button 58,140 Download on CurseForge\nbutton 218,140 Download on Modrinth\nscreen https://mr", "Cancel\nscreen Play");
        assertTrue(Files.readString(dir.resolve("server/config/nmpvc-common.toml")).startsWith("modpack-versions = \"1.0.0\"\n#This"));
        try (Socket socket = new Socket("localhost", port)) {
            // The pong holds the echoed time, then the version and the address, each with the
            // two-byte length that readUTF expects.
            new DataOutputStream(socket.getOutputStream()).writeLong(42);
            DataInputStream pong = new DataInputStream(socket.getInputStream());
            assertEquals(List.of(42L, "1.0.0", "localhost"), List.of(pong.readLong(), pong.readUTF(), pong.readUTF()));
        }
    }
}
