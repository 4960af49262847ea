// Stand-in for the StarrySky library (not served by any registry): the player's event listener.
package com.lzx.starrysky.k;

import com.lzx.starrysky.p.e_2;

public interface a_2 {
    void onMusicSwitch(e_2 songInfo);

    void onPlayerStart();

    void onPlayerPause();

    void onPlayerStop();

    void onPlayCompletion(e_2 songInfo);

    void onBuffering();

    void onError(int errorCode, String errorMsg);
}
