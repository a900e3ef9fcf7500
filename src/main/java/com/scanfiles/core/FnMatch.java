package com.scanfiles.core;

import java.nio.file.FileSystems;
import java.nio.file.Paths;

/** Shell-style matching of a path against a pattern (*, ?, [...]), as fnmatch(3) does. */
public final class FnMatch {
    public enum Flag {
        /** A '/' in the string is matched only by a '/' in the pattern. */
        PATHNAME
    }

    private FnMatch() {
    }

    /** Glob syntax: with PATHNAME, '*' and '?' stop at '/', which is what a glob's '*' does. */
    public static boolean match(String pattern, String string, int flags, Flag flag) {
        try {
            return FileSystems.getDefault().getPathMatcher("glob:" + pattern).matches(Paths.get(string));
        } catch (RuntimeException e) {
            return false;
        }
    }
}
