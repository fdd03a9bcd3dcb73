package a3;

import com.cyritix.cricketline.Crick_MultiStart_ActI;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Hands the update info to the main screen: mode 0 is the check at creation, 1 the one on resume.
 */
public class UpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    private final Crick_MultiStart_ActI activity;
    private final int mode;

    public UpdateSuccessListener(Crick_MultiStart_ActI activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (mode == 0) {
            Crick_MultiStart_ActI.checkUpdateOnCreate(activity, info);
        } else {
            Crick_MultiStart_ActI.checkUpdateOnResume(activity, info);
        }
    }
}
