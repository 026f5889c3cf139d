// Stand-in for the media player SDK's value type m_2 (not served here): media load data; the callbacks only pass it on.
package com.applovin.exoplayer2.h;

public class m_2 {
}
