/*
 * Click handler for BackupActivity whose kind byte picks the job. 0 launches
 * BackupOperationCoroutine and any other value launches MapActionContinuation, each through the
 * activity's AuthViewModel.launchWithRepository.
 */
package unnamed;

import android.view.View;

import com.ralbemex.ralbemex.account.BackupActivity;

public final class BackupClickListener implements View.OnClickListener {

	public final byte kind;
	public final BackupActivity activity;

	public BackupClickListener(BackupActivity backupActivity, byte b) {
		this.kind = b;
		this.activity = backupActivity;
	}

	@Override
	public final void onClick(View view) {
		byte b = kind;
		BackupActivity backupActivity = activity;
		switch (b) {
			case 0:
				// The view model is looked up at click time, not at construction.
				AuthViewModel repository = backupActivity.getViewModel();
				repository.launchWithRepository(new BackupOperationCoroutine(false, repository, null));
				return;
			default:
				AuthViewModel repository2 = backupActivity.getViewModel();
				repository2.launchWithRepository(new MapActionContinuation(repository2, null));
				return;
		}
	}
}
