package com.elbebex.tools.clean.main.cleanhome

import bluefay.app.ViewPagerFragment

/** The clean home tab's page (a plain first state until the home page is built). */
open class CleanHomeFragment : ViewPagerFragment()
