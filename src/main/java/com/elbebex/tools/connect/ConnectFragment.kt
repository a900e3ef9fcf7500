package com.elbebex.tools.connect

import bluefay.app.ViewPagerFragment

/** The "Connect" tab's page, where the connect reward fires. */
open class ConnectFragment : ViewPagerFragment()
