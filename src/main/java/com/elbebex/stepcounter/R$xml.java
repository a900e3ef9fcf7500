/*
 * Lists XML resource IDs for this package as compile-time int constants, alphabetical with values
 * rising from 2131951616. Some numbers are skipped, such as 2131951619 and 2131951622 through
 * 2131951625. The private constructor blocks instantiation.
 */
package com.elbebex.stepcounter;

public final class R$xml {
    public static final int accessibilityservice = 2131951616;
    public static final int appara_file_paths = 2131951617;
    public static final int araapp_framework_empty = 2131951618;
    public static final int bd_file_paths = 2131951620;
    public static final int file_paths = 2131951621;
    public static final int framework_empty = 2131951626;
    public static final int gdt_file_path = 2131951627;
    public static final int ksad_file_paths = 2131951628;
    public static final int oneid_keep = 2131951629;
    public static final int perms_accessibility = 2131951630;
    public static final int zdd_file_paths = 2131951638;

    private R$xml() {
    }
}
