package com.elbebex.idcamera.main.norm.data

/** A photo size spec ("norm"): its title, its pixel size label and whether it is kept as a template (saveLevel 1). */
data class NormItem(val title: String?, val pixelSizeLabel: String?, var saveLevel: Int = 0)
