package com.movie.heaven;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import dalvik.system.DexFile;

/**
 * Host part, not a library stand-in: on a phone dalvik.system.DexFile lists the classes in the
 * APK's dex files; under Robolectric there is no dex, so the app's "dex" is the directory its
 * classes were compiled into (target/classes). AndServer 2.1.3's ComponentRegister reads it this
 * way to find the app's register classes. Registered for every run in robolectric.properties.
 */
@Implements(DexFile.class)
public class ShadowAppDexFile {

    private static List<String> classNames;

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        return Collections.enumeration(classNames());
    }

    @Implementation
    protected void close() {
    }

    private static synchronized List<String> classNames() throws IOException {
        if (classNames == null) {
            Path root;
            try {
                String marker = "com/movie/heaven/app/MyApp.class";
                String path = new File(ShadowAppDexFile.class.getClassLoader().getResource(marker).toURI()).getPath();
                root = new File(path.substring(0, path.length() - marker.length())).toPath();
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            try (Stream<Path> files = Files.walk(root)) {
                classNames = files.map(p -> root.relativize(p).toString())
                        .filter(name -> name.endsWith(".class"))
                        .map(name -> name.substring(0, name.length() - 6).replace(File.separatorChar, '.'))
                        .collect(Collectors.toList());
            }
        }
        return classNames;
    }
}
